/*
 * Service for UserRole rows whose persistence methods all come from MyBatis-Plus ServiceImpl,
 * which works through the UserRoleMapper given as its type parameter.
 */
package com.github.belbedor.quickboot.auth.system.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.belbedor.quickboot.auth.system.entity.UserRole;
import com.github.belbedor.quickboot.auth.system.mapper.UserRoleMapper;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户-角色映射表 Service 接口实现类
 */
@Slf4j
@Service
public class UserRoleService extends ServiceImpl<UserRoleMapper, UserRole> implements IService<UserRole> {

    /**
     * Mapper bean injected by Spring by field, next to the base mapper that ServiceImpl itself
     * holds.
     */
    @Autowired
    private UserRoleMapper userRoleMapper;
}
