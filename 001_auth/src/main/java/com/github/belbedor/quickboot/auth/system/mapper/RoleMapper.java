package com.github.belbedor.quickboot.auth.system.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.github.belbedor.quickboot.auth.system.entity.Role;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 角色表 Mapper 接口
 * </p>
 */
@Mapper
public interface RoleMapper extends BaseMapper<Role> {

}
